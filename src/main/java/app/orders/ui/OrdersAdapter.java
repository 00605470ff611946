/*
 * Binds the orders held in a static list to rows of the orders list screen. Each bind colours a
 * status strip by state, loads the user photo as a circle, tints the note icon, formats the send
 * date, and colours an indicator by whether any image URI is set. The constructor sets the static
 * list, and onBindViewHolder and getItemCount both read it, so every adapter instance shares one
 * list and it must be set before the RecyclerView asks for rows. Every bind also attaches four new
 * click listeners, each built with this adapter, a code and the order at that position.
 */
package app.orders.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;


import views.ViewInflater;

import app.listeners.DialogActionClickListener;
import app.listeners.DispatchClickListener2;
import app.listeners.GenericClickListener;
import app.listeners.SheetActionClickListener;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.pedidos.ListadoPedidosActivity;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.model2.OrderRequest;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class    OrdersAdapter extends RecyclerView.Adapter
{
    /**
     * Used for inflation, colours, drawables and strings. It is set from the activity passed to
     * the constructor.
     */
    public Context context;
    /**
     * Takes an action code and an order. The constructor stores the same handler here and in
     * onAccion.
     */
    public final Function2<Integer, OrderRequest, Unit> onItemAction;
    // The same action under the name the row dispatchers use.
    public final Function2<Integer, OrderRequest, Unit> onAccion;
    /**
     * Image loader used to fetch each user photo with a placeholder.
     */
    public final RequestManager requestManager;
    /**
     * Static, so building a new adapter replaces the list that every existing adapter shows. It
     * stays null until the first adapter is constructed.
     */
    public static ArrayList<OrderRequest> publicItems;

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position)
    {
        final OrderViewHolder orderViewHolder = (OrderViewHolder) viewHolder;

        // The position must be below getItemCount, which reads this same list. This lateinit check
        // throws if no adapter has been constructed yet.
        final ArrayList<OrderRequest> items = OrdersAdapter.publicItems;
        if (items == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("publicItems");
            throw null;
        }
        final OrderRequest orderRequest = items.get(position);

        // Status colour of the order
        final ConstraintLayout constraintLayout = (ConstraintLayout) orderViewHolder.itemView.findViewById(R.id.clEstadoEnvio);
        final String estado = orderRequest.getEstado();
        Context context;
        int colorRes;
        // areEqual is null-safe, so a null state or any text other than the two matched values
        // falls through to the gold colour.
        if (Intrinsics.areEqual(estado, "Pendiente"))
        {
            context = OrdersAdapter.this.context;
            colorRes = R.color.red500;
        } else if (Intrinsics.areEqual(estado, "Completado"))
        {
            context = OrdersAdapter.this.context;
            colorRes = R.color.verdeLina;
        } else
        {
            context = OrdersAdapter.this.context;
            colorRes = R.color.dorado;
        }
        constraintLayout.setBackgroundColor(ContextCompat.getColor(context, colorRes));

        // User photo
        OrdersAdapter.this.requestManager.load(orderRequest.getUriPhotoUsuario()).placeholder(R.drawable.ic_default_person_image).circleCrop()
                .into((ImageView) orderViewHolder.itemView.findViewById(R.id.ivUsuario));

        ((TextView) orderViewHolder.itemView.findViewById(R.id.tvNombreUsuario)).setText(orderRequest.getNombreUsuario());

        // Note icon is highlighted when the order has a note
        final ImageView ivNota = (ImageView) orderViewHolder.itemView.findViewById(R.id.ivNota);
        int tintRes;
        // Only null counts as no note. An empty string still gets the accent tint.
        if (orderRequest.getNota() != null)
        {
            context = OrdersAdapter.this.context;
            tintRes = R.color.colorAccent;
        } else {
            context = OrdersAdapter.this.context;
            tintRes = R.color.white;
        }
        ivNota.setColorFilter(ContextCompat.getColor(context, tintRes));

        ((TextView) orderViewHolder.itemView.findViewById(R.id.tvEstado)).setText(orderRequest.getEstado());
        ((TextView) orderViewHolder.itemView.findViewById(R.id.tvNombreElemento)).setText(orderRequest.getNombreElemento());
        ((TextView) orderViewHolder.itemView.findViewById(R.id.tvTipoElemento))
                .setText(OrdersAdapter.this.context.getString(R.string.tipo_elemento_en_parentesis, orderRequest.getTipoElemento()));

        final TextView tvFechaEnvio = (TextView) orderViewHolder.itemView.findViewById(R.id.tvFechaEnvio);
        // The send date is taken as milliseconds since the epoch, as java.util.Date expects.
        final Date date = new Date(orderRequest.getFechaEnvio());
        // Locale.US fixes the AM/PM text, and hh gives a 12-hour clock. For example, 0 ms formats
        // as 01/01/1970 12:00:00 AM when the default time zone is UTC.
        final String format = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(date);
        tvFechaEnvio.setText(format);

        // Indicator: red without any image, green otherwise
        final View vIndicadorImagen = orderViewHolder.itemView.findViewById(R.id.vIndicadorImagen);
        int drawableRes;
        if (orderRequest.getUriImagenVertical() == null && orderRequest.getUriImagenHorizontal() == null)
        {
            context = OrdersAdapter.this.context;
            drawableRes = R.drawable.bg_circle_red_500;
        } else {
            context = OrdersAdapter.this.context;
            drawableRes = R.drawable.bg_circle_verde;
        }
        vIndicadorImagen.setBackground(ContextCompat.getDrawable(context, drawableRes));

        final View ivUsuario = (ImageView) orderViewHolder.itemView.findViewById(R.id.ivUsuario);
        // Listeners are recreated on every bind, so a recycled row always carries the order for
        // its current position rather than an older one.
        ivUsuario.setOnClickListener(new DispatchClickListener2(OrdersAdapter.this, 1, orderRequest));

        final View tvNombreUsuario = (TextView) orderViewHolder.itemView.findViewById(R.id.tvNombreUsuario);
        tvNombreUsuario.setOnClickListener(new GenericClickListener(OrdersAdapter.this, 2, orderRequest));

        final View ivNotaClick = (ImageView) orderViewHolder.itemView.findViewById(R.id.ivNota);
        // The note icon is looked up a second time here. It is the same view that was tinted
        // above.
        ivNotaClick.setOnClickListener(new DialogActionClickListener(OrdersAdapter.this, 2, orderRequest));

        final View itemView = orderViewHolder.itemView;
        // The row itself takes clicks outside the photo, the name and the note icon, because those
        // three views have their own listeners.
        itemView.setOnClickListener(new SheetActionClickListener(OrdersAdapter.this, 1, orderRequest));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int n) {
        // Inflated with attach set to false, because RecyclerView adds the row view to the parent
        // itself.
        final View inflate = ViewInflater.inflate(OrdersAdapter.this.context, R.layout.list_item_pedido, recyclerView, false, "from(context).inflate(R.…em_pedido, parent, false)");
        return new OrderViewHolder(inflate);
    }

    @Override
    public final long getItemId(final int n) {
        // The position doubles as the id, so an order's id changes whenever rows shift.
        return n;
    }

    @Override
    public final int getItemCount() {
        final ArrayList<OrderRequest> items = OrdersAdapter.publicItems;
        // This is the same lateinit check as in binding, so counting rows also fails before any
        // adapter has set the list.
        if (items == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publicItems");
            throw null;
        }
        return items.size();
    }

    public OrdersAdapter(final ListadoPedidosActivity context, final RequestManager requestManager, final List<OrderRequest> list, final ItemActionHandler onItemAction) {
        this.context = (Context) context;
        this.requestManager = requestManager;
        this.onItemAction = onItemAction;
        this.onAccion = onItemAction;
        // An ArrayList is kept as is (later changes to it are what the adapter shows); any other list is copied.
        OrdersAdapter.publicItems = list instanceof ArrayList ? (ArrayList<OrderRequest>) list : new ArrayList<>(list);
    }

    public final class    OrderViewHolder extends RecyclerView.ViewHolder
    {
        public static final int viewTypeId = 0;

        public OrderViewHolder(final View b) {
            super(b);
        }
    }
}
