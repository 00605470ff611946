/*
 * Fills the previous-month section of a HomeFeedAdapter row when observed data arrives. It writes
 * the previous month's name into the animes_con_mas_memorias_mes_anterior string for the label. It
 * then sets a new PopularesMesAdapter over a copy of the received list, with DetailOpenLambda
 * handling item clicks.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

// Observador de animes más populares del mes anterior.
public final class PopularesMesAnteriorObserver implements Observer {
    public final HomeFeedAdapter.PopularityApmaHolder viewHolder;
    public final RecyclerView recyclerView;
    public final HomeFeedAdapter owner;

    public PopularesMesAnteriorObserver(HomeFeedAdapter.PopularityApmaHolder viewHolder, RecyclerView recyclerView, HomeFeedAdapter owner) {
        this.viewHolder = viewHolder;
        this.recyclerView = recyclerView;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        HomeFeedAdapter.PopularityApmaHolder popularesMesAnteriorViewHolder = viewHolder;
        RecyclerView this_apply = recyclerView;
        HomeFeedAdapter this$0 = owner;
        // The value must be an ArrayList: any other type throws ClassCastException, and null fails
        // when it is copied below.
        ArrayList animesMesAnterior = (ArrayList) t;
        popularesMesAnteriorViewHolder.label.setVisibility(View.VISIBLE);
        TextView label = popularesMesAnteriorViewHolder.label;
        Context context = this_apply.getContext();
        Object[] mesAnterior = new Object[1];
        Context context1 = this_apply.getContext();
        // This stays empty only if no case below matches.
        String monthString = "";
        Calendar calendar = Calendar.getInstance();
        // The month comes from the device clock in the default time zone and locale, so the
        // section changes at the device's local month boundary.
        calendar.setTime(new Date(System.currentTimeMillis()));
        // Calendar.MONTH empieza en 0, así que su valor es el número del mes anterior (enero pasa a diciembre)
        switch (calendar.get(Calendar.MONTH) == 0 ? 12 : calendar.get(Calendar.MONTH)) {
            case 1 -> {
                monthString = context1.getString(R.string.enero);
            }
            case 2 -> {
                monthString = context1.getString(R.string.febrero);
            }
            case 3 -> {
                monthString = context1.getString(R.string.marzo);
            }
            case 4 -> {
                monthString = context1.getString(R.string.abril);
            }
            case 5 -> {
                monthString = context1.getString(R.string.mayo);
            }
            case 6 -> {
                monthString = context1.getString(R.string.junio);
            }
            case 7 -> {
                monthString = context1.getString(R.string.julio);
            }
            case 8 -> {
                monthString = context1.getString(R.string.agosto);
            }
            case 9 -> {
                monthString = context1.getString(R.string.septiembre);
            }
            case 10 -> {
                monthString = context1.getString(R.string.octubre);
            }
            case 11 -> {
                monthString = context1.getString(R.string.noviembre);
            }
            case 12 -> {
                monthString = context1.getString(R.string.diciembre);
            }
        }
        // The month name is the only element of the array that getString uses as its format
        // arguments.
        mesAnterior[0] = monthString;
        label.setText(context.getString(R.string.animes_con_mas_memorias_mes_anterior, mesAnterior));

        Context context2 = this_apply.getContext();
        RequestManager glide = this$0.glide;
        List animesMesAnteriorList = new ArrayList(animesMesAnterior);
        // Item clicks go to DetailOpenLambda, built from the owning HomeFeedAdapter.
        DetailOpenLambda onClick = new DetailOpenLambda(this$0);
        // Each emission replaces the previous adapter with one over a fresh copy of the list.
        this_apply.setAdapter(new PopularesMesAdapter(context2, glide, animesMesAnteriorList, onClick));
    }
}
