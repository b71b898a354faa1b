/*
 * Shows every lay in a two-column grid and applies the change or purchase that a confirm dialog
 * asked for by starting this activity with an action and a lay ID. Those intent values are kept as
 * a pending request until the coin observer first fires with both lists at hand.
 * handlePendingAction then rechecks the request against the current data before changeLay or
 * purchaseLay queues the database writes. Each coin update, including the first after each lay
 * update, builds a new LayAdapter from the newest lists.
 */
package com.apps.xbacklucia.studywithlay.Store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.xbacklucia.studywithlay.Coin;
import com.apps.xbacklucia.studywithlay.Lay;
import com.apps.xbacklucia.studywithlay.R;
import com.apps.xbacklucia.studywithlay.battery.ThemeUtils;
import com.apps.xbacklucia.studywithlay.base.BaseToolbarActivity;
import com.apps.xbacklucia.studywithlay.databinding.ActivityStoreBinding;

import java.util.List;

public class StoreActivity extends BaseToolbarActivity {

    RecyclerView layList;
    private LayViewModel layViewModel;

    private CoinViewModel coinViewModel;

    /**
     * Set only in onCreate from the launching intent. The first handlePendingAction call clears
     * it, so later data updates do not repeat the request.
     */
    private String pendingAction;
    private Bundle pendingExtras;

    /**
     * Linear search by ID; returns null when the list or ID is null or when no lay matches.
     */
    private Lay findLay(List<Lay> lays, String id){
        if(lays == null || id == null){
            return null;
        }
        for(Lay lay : lays){
            if(id.equals(lay.getId())){
                return lay;
            }
        }
        return null;
    }

    private void handlePendingAction(List<Lay> lays, List<Coin> coins){
        String action = pendingAction;
        Bundle extra = pendingExtras;
        // Both values are cleared before any check, so a request that fails its checks is dropped
        // rather than retried on the next update.
        pendingAction = null;
        pendingExtras = null;
        if(action == null || extra == null){
            return;
        }
        String id = extra.getString("ID");
        Lay lay = findLay(lays, id);
        if(lay == null){
            return;
        }
        if(action.equals("studywithlay.action.changelay")){
            if(lay.isPurchased()){
                changeLay(id);
            }
        }else if(action.equals("studywithlay.action.purchaselay")){
            int price = lay.getPrice();
            // The balance is checked again against the current coin rows, since it may have
            // changed since the dialog was shown. If there are no coin rows or the lay is already
            // purchased, nothing is bought.
            if(!lay.isPurchased() && coins != null && !coins.isEmpty()
                    && coins.get(0).getCoin() >= price){
                purchaseLay(id, price);
            }
        }
    }

    private void changeLay(String id){
        layViewModel.activateLay(id);
        Toast.makeText(getApplicationContext(), getString(R.string.change_success), Toast.LENGTH_SHORT).show();
    }

    private void purchaseLay(String id, int price){
        layViewModel.purchaseLay(id);
        // Negative because spendCoins adds its argument. This coin write and the lay writes run on
        // the two ViewModels' separate executors.
        coinViewModel.spendCoins(-price);
        Toast.makeText(getApplicationContext(), getString(R.string.purchase_success)
                +getString(R.string.coin_amount)+" -"+price, Toast.LENGTH_LONG).show();
    }

    public void showAboutDialog() {
        Context context = this;
        String aboutMessage = getString(R.string.store_about);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(true).setPositiveButton(R.string.gotit, (dialog, id)
                -> dialog.dismiss()).setMessage(aboutMessage);
        AlertDialog alert = builder.create();
        alert.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeUtils.applyTheme(this);
        ActivityStoreBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_store);
        layViewModel = ViewModelProviders.of(StoreActivity.this).get(LayViewModel.class);
        coinViewModel = ViewModelProviders.of(StoreActivity.this).get(CoinViewModel.class);
        Intent intent = this.getIntent();
        // Only an intent with an action counts as a request; a plain launch leaves pendingAction
        // null.
        if(intent != null && intent.getAction() != null){
            pendingAction = intent.getAction();
            pendingExtras = intent.getExtras();
        }
        setTitle(R.string.store);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.storeContainer.setBackgroundResource(R.drawable.bg);
        LiveData<List<Lay>> layLiveData = layViewModel.getLays();
        LiveData<List<Coin>> coinLiveData = coinViewModel.getCoins();
        layLiveData.observe(StoreActivity.this, new Observer<List<Lay>>() {
            @Override
            public void onChanged(final List<Lay> lays) {
                // The grid layout manager is set again on every lay update, before the coin
                // observer is reattached for the new list.
                layList = findViewById(R.id.lay_list);
                GridLayoutManager layoutManager = new GridLayoutManager(StoreActivity.this, 2);
                layList.setLayoutManager(layoutManager);
                // The coin observer is nested so that both lists are at hand. Each coin change
                // rebuilds the adapter from the latest coins and this lays list; the observer
                // added for an earlier lays list is removed first.
                coinLiveData.removeObservers(StoreActivity.this);
                coinLiveData.observe(StoreActivity.this, new Observer<List<Coin>>() {
                    @Override
                    public void onChanged(List<Coin> coins) {
                        // Runs before the adapter is built, using the lays delivered to the
                        // enclosing observer. Writes it queues appear later as fresh LiveData
                        // updates, which rebuild the adapter.
                        handlePendingAction(lays, coins);
                        LayAdapter adapter = new LayAdapter(StoreActivity.this, lays, coins);
                        layList.setAdapter(adapter);
                    }
                });
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_store, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the about item is handled here; other items, such as the home-as-up arrow, go to
        // the superclass.
        if (id == R.id.menu_store_about) {
            showAboutDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
