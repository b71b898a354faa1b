/*
 * Binds each lay to a grid card showing its image, localized author title and status (in use,
 * unlocked, or locked with its price). Tapping a card opens an info dialog or a confirm dialog,
 * chosen by the lay's flags and the coin balance. Confirming starts StoreActivity again with a
 * change or purchase action and the lay's ID as extras. StoreActivity holds that request until its
 * data arrives and applies it then. Items are built from the lays and coins lists given at
 * construction; the adapter never reloads them.
 */
package com.apps.xbacklucia.studywithlay.Store;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.xbacklucia.studywithlay.Coin;
import com.apps.xbacklucia.studywithlay.Lay;
import com.apps.xbacklucia.studywithlay.R;

import java.util.List;

public class LayAdapter extends RecyclerView.Adapter<LayViewHolder> {
    private Context context;
    private List<Lay> lays;
    private List<Coin> coins;

    LayAdapter(Context context, List<Lay> lays, List<Coin> coins) {
        this.context = context;
        this.lays = lays;
        this.coins = coins;
    }

    /**
     * Active is checked first, so a lay that is both active and purchased shows the in-use text.
     */
    private String getStatusText(Lay lay) {
        if (lay.isActive()) {
            return context.getString(R.string.inuse);
        } else if (lay.isPurchased()) {
            return context.getString(R.string.unlocked);
        }
        // For a lay priced 50 this gives the locked text followed by " (¥50)".
        return context.getString(R.string.locked) + " (¥" + lay.getPrice() + ")";
    }

    @Override
    public LayViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_view, parent, false);
        return new LayViewHolder(view);
    }

    /**
     * Only the ID is sent; the receiving StoreActivity looks the lay up again in its own list and
     * changes only a purchased lay.
     */
    public void launchChangeLay(Lay lay){
        Intent intent = new Intent(context, StoreActivity.class);
        intent.setAction("studywithlay.action.changelay");
        intent.putExtra("ID", lay.getId());
        context.startActivity(intent);
    }

    /**
     * PRICE is sent along with the ID, but StoreActivity takes the price from its own lay row and
     * rechecks the balance before buying.
     */
    public void launchPurchaseLay(Lay lay){
        Intent intent = new Intent(context, StoreActivity.class);
        intent.setAction("studywithlay.action.purchaselay");
        intent.putExtra("ID", lay.getId());
        intent.putExtra("PRICE", lay.getPrice());
        context.startActivity(intent);
    }

    /**
     * Looks the author value up as a string resource name in this package and puts the cr string
     * in front of it.
     */
    public String getLocalizedTitle(String author){
        int localizedName = context.getResources().getIdentifier(author, "string", context.getPackageName());
        return context.getString(R.string.cr) + context.getString(localizedName);
    }
    /**
     * Resolves a drawable by resource name at runtime; getIdentifier gives 0 when no resource has
     * that name.
     */
    public int getDrawableId(String fileName){
        int drawableId = context.getResources().getIdentifier(fileName, "drawable", context.getPackageName());
        return drawableId;
    }
    public AlertDialog.Builder buildInfoDialog(Context context, String message){
        return new AlertDialog.Builder(context).setCancelable(true).setPositiveButton(R.string.gotit, (dialog, id)
                -> dialog.dismiss()).setMessage(message);

    }

    /**
     * Only the first coin row holds the balance that is compared, so coins must contain at least
     * one row. A price equal to the balance counts as enough.
     */
    public boolean hasEnoughCoins(int price){
        return coins.get(0).getCoin()>=price;
    }

    /**
     * OK starts the change request; Cancel or an outside tap only closes the dialog.
     */
    public void showChangeConfirm(String message, Lay lay) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(true).setPositiveButton(R.string.ok, (dialog, id)
                -> launchChangeLay(lay)).setNegativeButton(R.string.cancel, (dialog, id) -> dialog.dismiss()).setMessage(message);
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void showPurchaseConfirm(String message, Lay lay){
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(true).setPositiveButton(R.string.ok, (dialog, id)
                -> launchPurchaseLay(lay)).setNegativeButton(R.string.cancel, (dialog, id) -> dialog.dismiss()).setMessage(message);
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onBindViewHolder(final LayViewHolder holder, final int position) {
        // getWork is used as the drawable resource name for the item image.
        final int drawableId = getDrawableId(lays.get(position).getWork());
        holder.image.setImageResource(drawableId);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        // Each image is sized to a square from the screen width: 1080 px wide gives 1080 / 2.2 =
        // 490.9, cast to 490 px for both height and width, which suits the two-column grid.
        holder.image.getLayoutParams().height = (int) (screenWidth/2.2);
        holder.image.getLayoutParams().width = holder.image.getLayoutParams().height;
        holder.image.requestLayout();
        String author = lays.get(position).getAuthor();
        String title = getLocalizedTitle(author);
        holder.title.setText(title);
        String status = getStatusText(lays.get(position));
        holder.price.setText(status);
        // The lay at the bound position is read at click time, and the flags decide the dialog.
        // Active gives an info note, purchased gives a change confirm, and a locked lay gives a
        // buy confirm or a not-enough-coins note, depending on the balance.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isPurchased = lays.get(position).isPurchased();
                boolean isActive = lays.get(position).isActive();
                Context itemContext = holder.image.getContext();
                AlertDialog.Builder builder;
                if(isActive) {
                    String message = context.getString(R.string.in_use_msg);
                    builder = buildInfoDialog(itemContext, message);
                    builder.create().show();
                }else {
                    if(isPurchased){
                        String message = context.getString(R.string.unlocked_msg);
                        showChangeConfirm(message, lays.get(position));
                    }else{
                        int price = lays.get(position).getPrice();
                        if(hasEnoughCoins(price)){
                            // The price is placed between two string parts, e.g. buy_msg_1 + "30"
                            // + buy_msg_2.
                            String message = context.getString(R.string.buy_msg_1)+lays.get(position).getPrice()+context.getString(R.string.buy_msg_2);
                            showPurchaseConfirm(message, lays.get(position));
                        }else {
                            String message = context.getString(R.string.not_enough_coin_message);
                            builder = buildInfoDialog(itemContext, message);
                            builder.create().show();
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return lays.size();
    }
}
