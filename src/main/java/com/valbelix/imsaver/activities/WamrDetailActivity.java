/*
 * Shows one chat and deletes it on request. onCreate reads user and app from the intent, titles
 * the toolbar with user, and feeds the list from the view model's LiveData for that pair. The same
 * two strings later name the rows to delete. The delete item asks the view model first and then
 * finishes the screen.
 */
package com.valbelix.imsaver.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valbelix.imsaver.R;
import com.valbelix.imsaver.vmaf.WAMRViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import app.adapters.ChatListAdapter;
import app.databinding.WamrDetailBinding;

/**
 * Shows one chat's messages (extras "user" and "app"), oldest first; the toolbar's delete item
 * removes the whole chat from the store and closes the screen.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public final class WamrDetailActivity extends Hilt_WamrDetailActivity {
    /**
     * Menu.FIRST is the lowest ordinary item id; onOptionsItemSelected matches the tapped item
     * against it.
     */
    private static final int DELETE_ID = Menu.FIRST;
    private WamrDetailBinding viewBinding;
    private WAMRViewModel viewModel;
    private String user;
    private String app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = WamrDetailBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // String.valueOf turns a missing extra into the text "null" instead of a null reference,
        // so the title and the queries never receive null.
        user = String.valueOf(getIntent().getStringExtra("user"));
        app = String.valueOf(getIntent().getStringExtra("app"));
        setSupportActionBar(viewBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(user);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ChatListAdapter chatListAdapter = new ChatListAdapter();
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(chatListAdapter);
        viewModel = new ViewModelProvider(this).get(WAMRViewModel.class);
        // submitList receives a new list each time the LiveData emits, for example when a new
        // message for this chat is stored.
        viewModel.getChatByUser(user, app).observe(this, chatListAdapter::submitList);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // SHOW_AS_ACTION_IF_ROOM puts delete in the toolbar when it fits and in the overflow menu
        // otherwise.
        menu.add(Menu.NONE, DELETE_ID, Menu.NONE, R.string.delete)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == DELETE_ID) {
            // The delete is issued before finish, and returning true marks the tap as handled.
            viewModel.deleteChat(user, app);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
