/*
 * Lists distributed products in item_distribute_goods rows, each with a check image, name and
 * price, and reports taps to an OnItemClickListener. The adapter never changes a product's selecte
 * itself. A tap on the check reports the wanted state, and the row redraws only after the caller
 * updates the product and calls updateData. No rows show until the first updateData.
 */
package com.bramevia.malls.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevia.malls.R;
import com.bramevia.malls.model.SPProduct;

import java.util.List;

/**
 * [分销商品] Each row has a check that shows getSelecte() == 1 and reports a tap through
 * checkProductFromCart; a tap on the rest of the row reports onItemClick.
 */
public class SPDistributeListAdapter extends RecyclerView.Adapter<SPDistributeListAdapter.ViewHolder> {

    private Context context;
    private OnItemClickListener listener;
    private List<SPProduct> products;

    /**
     * The rows look the same whatever isDistribute is.
     */
    public SPDistributeListAdapter(Context context, OnItemClickListener listener, boolean isDistribute) {
        this.context = context;
        this.listener = listener;
    }

    public void updateData(List<SPProduct> products) {
        // Holds the caller's list, not a copy; a null list shows no rows.
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_distribute_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // final so the two click listeners below can capture this row's product; they are set
        // again on every bind, so a recycled row reports the product it now shows.
        final SPProduct product = products.get(position);
        // Only 1 counts as checked; 0 or any other value shows icon_checkno.
        final boolean checked = product.getSelecte() == 1;
        holder.checkImg.setImageResource(checked ? R.drawable.icon_checked : R.drawable.icon_checkno);
        holder.checkImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the opposite of the state drawn now: a product with selecte 0 gives
                // checkProductFromCart(product, true). The icon keeps its old look until the
                // caller changes selecte and redraws.
                listener.checkProductFromCart(product, !checked);
            }
        });
        holder.nameTxtv.setText(product.getGoodsName());
        holder.priceTxtv.setText("¥" + product.getShopPrice());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check image has its own listener, so a tap on it reaches only
                // checkProductFromCart and not this one.
                listener.onItemClick(product);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until updateData gives a list.
        return products == null ? 0 : products.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView checkImg;
        TextView nameTxtv;
        TextView priceTxtv;

        ViewHolder(View itemView) {
            super(itemView);
            checkImg = itemView.findViewById(R.id.check_img);
            nameTxtv = itemView.findViewById(R.id.name_txtv);
            priceTxtv = itemView.findViewById(R.id.price_txtv);
        }
    }

    /**
     * Both methods are called from click handlers, so on the main thread; listener must not be
     * null once rows are shown.
     */
    public interface OnItemClickListener {
        void onItemClick(SPProduct product);

        void checkProductFromCart(SPProduct product, boolean checked);
    }
}
