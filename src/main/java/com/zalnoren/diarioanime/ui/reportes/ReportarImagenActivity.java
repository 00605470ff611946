/*
 * Form for reporting an image. It shows the title and subtitle of the selectedReport chosen on the
 * options screen and sends send-button taps to ClickRouter2 with code 15. It registers itself as
 * the listener of the node returned by ActivityStateNode.getOrCreateNext. When onStateChanged3
 * fires, the form is re-enabled and the screen closes.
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
import app.listeners.ClickRouter2;
import app.model2.MemoryItem;
import app.model.ReportOptions;
import app.ui.ActivityStateNode;

import java.util.LinkedHashMap;

public final class ReportarImagenActivity extends AppCompatActivity implements ActivityStateNode.OnActivityStateListener {
  /**
   * Option chosen on the previous screen; a null value leaves both labels with null text.
   */
  public static ReportOptions selectedReport;

  /**
   * Reported item, assigned by OpcionesReportesActivity before launch.
   */
  public static MemoryItem reportTarget;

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
    this.setContentView(R.layout.reportar_imagen);
    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    ActionBar titleBar = this.getSupportActionBar();
    if (titleBar != null) {
      titleBar.setTitle(this.getString(R.string.reportar_imagen));
    }

    // presenter and reportController are created fresh on each onCreate, and this activity becomes
    // the listener of the controller's next node.
    this.presenter = new SocialActions();
    (this.reportController = new ActivityStateNode()).getOrCreateNext().listener = this;
    ReportOptions report = selectedReport;
    ((TextView) this.findViewCached(R.id.tvLabelReporte)).setText(report != null ? report.title : null);
    ReportOptions report1 = selectedReport;
    ((TextView) this.findViewCached(R.id.tvSubtituloReporte)).setText(report1 != null ? report1.subtitle : null);
    ((Button) this.findViewCached(R.id.btnEnviar)).setOnClickListener(new ClickRouter2(15, this));
  }

  /**
   * Toggles the text field and the send button together so they can't get out of step.
   */
  public final void setFormEnabled(boolean enabled) {
    ((EditText) this.findViewCached(R.id.etReporte)).setEnabled(enabled);
    ((Button) this.findViewCached(R.id.btnEnviar)).setEnabled(enabled);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // 16908332 is the value of android.R.id.home, so the up button acts as back; every item
    // returns true.
    if (item.getItemId() == 16908332) {
      this.onBackPressed();
    }

    return true;
  }

  @Override
  public final void onStateChanged3() {
    this.setFormEnabled(true);
    this.finish();
  }

  public ReportarImagenActivity() {
  }
}
