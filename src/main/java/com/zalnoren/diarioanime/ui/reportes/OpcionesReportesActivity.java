/*
 * Offers three reasons for reporting an image, each built from a title and subtitle string
 * resource. Tapping a reason hands the chosen ReportOptions and the static reportTarget to
 * ReportarImagenActivity through its static fields, then starts that activity. reportTarget must
 * be set before this screen opens, since it is forwarded unchanged.
 */
package com.zalnoren.diarioanime.ui.reportes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnoren.diarioanime.R;

import app.adapters.OpcionesReporteAdapter;
import app.model2.MemoryItem;
import app.model.ReportOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class OpcionesReportesActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

  /**
   * Item being reported; copied into ReportarImagenActivity.reportTarget when an option is tapped.
   */
  public static MemoryItem reportTarget;

  public LinkedHashMap viewCache = new LinkedHashMap();

  /**
   * The order of additions in onCreate fixes each option's list position, which onItemClick maps
   * back to an index.
   */
  public ArrayList<ReportOptions> reportOptions = new ArrayList<>();

  // Only the report list view is ever looked up here
  public final View findViewCached(int id) {
    LinkedHashMap mutableMap = this.viewCache;
    // The id argument is ignored; the cache key is always lvReportes, so any id returns the list
    // view.
    Integer key = R.id.lvReportes;
    View view = (View) mutableMap.get(key);
    if (view == null) {
      view = this.findViewById(R.id.lvReportes);
      if (view != null) {
        mutableMap.put(key, view);
      } else {
        view = null;
      }
    }
    return view;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.listado_opciones_reportes);
    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(this.getString(R.string.reportar_imagen));
    }

    String title = this.getString(R.string.reporte_pornografia);
    String subtitle = this.getString(R.string.reporte_subtitulo_pornografia);
    // Pornography is added first, so it is position 0.
    this.reportOptions.add(new ReportOptions(title, subtitle));
    title = this.getString(R.string.reporte_violencia);
    subtitle = this.getString(R.string.reporte_subtitulo_violencia);
    // Violence becomes position 1.
    this.reportOptions.add(new ReportOptions(title, subtitle));
    title = this.getString(R.string.reporte_derechos_autor);
    subtitle = this.getString(R.string.reporte_subtitulo_derechos_autor);
    this.reportOptions.add(new ReportOptions(title, subtitle));
    // The adapter shows the same list that onItemClick indexes into, keeping positions aligned.
    OpcionesReporteAdapter listAdapter = new OpcionesReporteAdapter(this, this.reportOptions);
    ((ListView) this.findViewCached(R.id.lvReportes)).setAdapter(listAdapter);
    ((ListView) this.findViewCached(R.id.lvReportes)).setOnItemClickListener(this);
  }

  @Override
  public final void onItemClick(AdapterView<?> av, View v, int position, long id) {
    ReportOptions selectedReport;
    if (position != 0) {
      if (position == 1) {
        selectedReport = this.reportOptions.get(1);
      } else {
        selectedReport = this.reportOptions.get(2);
      }
    } else {
      selectedReport = this.reportOptions.get(0);
    }

    // Both static fields are set before startActivity because ReportarImagenActivity reads them in
    // its onCreate.
    ReportarImagenActivity.selectedReport = selectedReport;
    ReportarImagenActivity.reportTarget = reportTarget;
    this.startActivity(new Intent(this, ReportarImagenActivity.class));
  }

  public OpcionesReportesActivity() {
  }
}
