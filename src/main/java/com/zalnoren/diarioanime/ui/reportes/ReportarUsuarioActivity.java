/*
 * Form for reporting a user. The label is filled with the reported user's name, and send-button
 * taps go to ActionClickListener with code 16. The activity registers itself as the listener of
 * ActivityStateNode's next node. Unlike the image report, onStateChanged3 only re-enables the
 * input and button and leaves the screen open.
 */
package com.zalnoren.diarioanime.ui.reportes;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnoren.diarioanime.R;

import app.callbacks2.SocialActions;
import app.model2.UserReport;
import app.listeners2.ActionClickListener;
import app.ui.ActivityStateNode;

import java.util.LinkedHashMap;

public final class ReportarUsuarioActivity extends AppCompatActivity implements ActivityStateNode.OnActivityStateListener {
  /**
   * User being reported; must be assigned before launch because onCreate reads it for the label.
   */
  public static UserReport reportedUser;

  public SocialActions presenter;

  public ActivityStateNode reportController;

  public LinkedHashMap viewCache = new LinkedHashMap();

  public final View findViewCached(int id) {
    LinkedHashMap mutableMap = this.viewCache;
    View view = (View) mutableMap.get(id);
    if (view == null) {
      view = this.findViewById(id);
      if (view != null) {
        mutableMap.put(id, view);
      } else {
        view = null;
      }
    }
    return view;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.reportar_usuario);
    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(this.getString(R.string.reportar_usuario));
    }

    // A new presenter and controller are built on each onCreate, with this activity listening on
    // the controller's next node.
    this.presenter = new SocialActions();
    (this.reportController = new ActivityStateNode()).getOrCreateNext().listener = this;
    TextView labelView = (TextView) this.findViewCached(R.id.tvLabelReporte);
    Object[] formatArgs = new Object[1];
    UserReport user = reportedUser;
    // With no reportedUser, the format argument is null and the formatted message shows the text
    // "null".
    formatArgs[0] = user != null ? user.getNombreUsuarioReportado() : null;
    labelView.setText(this.getString(R.string.mensaje_reportar_usuario, formatArgs));
    ((Button) this.findViewCached(R.id.btnEnviar)).setOnClickListener(new ActionClickListener(16, this));
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // 16908332 is android.R.id.home; the up button behaves like back.
    if (item.getItemId() == 16908332) {
      this.onBackPressed();
    }

    return true;
  }

  @Override
  public final void onStateChanged3() {
    ((EditText) this.findViewCached(R.id.etReporte)).setEnabled(true);
    ((Button) this.findViewCached(R.id.btnEnviar)).setEnabled(true);
  }

  public ReportarUsuarioActivity() {
  }
}
