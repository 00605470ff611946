/*
 * Binds each credit record of the credits listing to one inflated row. The list handed to the
 * constructor is used as is, and its size sets the row count. Each bind fills the name,
 * description and web address text, then loads the logo through the shared Glide request manager
 * with a cross-fade. The single holder type only wraps the row view, so every bind looks its views
 * up again by id.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.ListadoCreditos;

import java.util.ArrayList;

import app.model2.CreditsFb;
import com.bumptech.glide.RequestManager;

public final class CreditsAdapter extends RecyclerView.Adapter {

    // Requeridos.
    public ArrayList<CreditsFb> items;
    public com.bumptech.glide.RequestManager glide;
    public Context context;

    public CreditsAdapter(ListadoCreditos context, RequestManager glide, final ArrayList<CreditsFb> items) {

        this.context = context;
        this.glide = glide;
        this.items = items;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so the row at position 4 reports id 4; the id follows the slot, not
        // the credit shown in it.
        return position;
    }

    public static final class CreditsViewHolder extends RecyclerView.ViewHolder{

        public CreditsViewHolder(View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false lets the row take its layout params
        // from the list while RecyclerView does the attaching itself.
        return new CreditsViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_creditos,
                parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CreditsViewHolder viewHolder = (CreditsViewHolder) holder;

        // Mostrar lo específico de cada crédito en la vista correspondiente del ViewHolder
        CreditsFb objCreditosFB = this.items.get(position);
        TextView nombre = viewHolder.itemView.findViewById(R.id.tvNombre);
        // Only the name view is null-checked; the description, address and logo views are cast and
        // used directly, so the layout must contain them.
        if (null != nombre)
            nombre.setText(objCreditosFB.getNombre());

        ((TextView) viewHolder.itemView.findViewById(R.id.tvDescripcion)).setText(objCreditosFB.getDescripcion());
        ((TextView) viewHolder.itemView.findViewById(R.id.tvUrl)).setText(objCreditosFB.getUrlWeb());

        // The cross-fade makes the logo fade in over whatever the ImageView showed before,
        // including a logo left from an earlier bind of a recycled row.
        this.glide.load(objCreditosFB.getUriLogo())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into((ImageView)viewHolder.itemView.findViewById(R.id.ivRecurso));
    }
}
