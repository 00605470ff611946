/*
 * RecyclerView adapter over dataset, a raw list whose entries onBindViewHolder casts to
 * AugmentedSkuDetails; subclasses supply onSkuSelected. Each row is inflated from one layout, and
 * every bind sets its title, description and price texts.
 */
package app.billing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;

import java.util.ArrayList;
import java.util.List;

import app.memories.AugmentedSkuDetails;

/**
 * Rows of the products that can be bought. A product that can't be bought again is shown
 * disabled; a tap on the others goes to onSkuSelected.
 */
public abstract class PurchaseAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Changing or replacing this list does not refresh the rows by itself; the adapter's notify
     * methods must be called afterwards.
     */
    public List dataset = new ArrayList();

    public PurchaseAdapter(Context context) {
        this.context = context;
    }

    public abstract void onSkuSelected(AugmentedSkuDetails skuDetailsAugmented);

    public static final class PurchaseViewHolder extends RecyclerView.ViewHolder {
        public PurchaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PurchaseViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_compra_integrada, parent, false));
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AugmentedSkuDetails skuDetails = (AugmentedSkuDetails) dataset.get(position);
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(R.id.tvTituloCompra)).setText(skuDetails.title);
        ((TextView) itemView.findViewById(R.id.tvDescripcionCompra)).setText(skuDetails.description);
        ((TextView) itemView.findViewById(R.id.tvPrecioCompra)).setText(skuDetails.price);
        itemView.setEnabled(skuDetails.canPurchase);
        // Rows that can't be bought get a null listener because holders are reused. A holder that
        // last showed a buyable product would otherwise keep its old click handler.
        itemView.setOnClickListener(skuDetails.canPurchase ? view -> onSkuSelected(skuDetails) : null);
    }
}
