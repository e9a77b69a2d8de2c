/*
 * Lists the kept chats and reacts to taps on them. onCreate wires the RecyclerView to one shared
 * ArrayList, which the WAMRViewModel LiveData refills on every change, and onResume shows or hides
 * the notification-access card. A row tap reads the chat at that position from the same list and
 * passes its user and app to WamrDetailActivity, which queries that one chat with them.
 */
package com.valbelix.imsaver.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valbelix.imsaver.models.ChatModel;
import com.valbelix.imsaver.utils.ItemClickListener;
import com.valbelix.imsaver.vmaf.WAMRViewModel;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

import app.adapters.ChatAdapter;
import app.databinding.WamrBinding;

/**
 * Lists the kept chats, one row each with its last message; a tap opens WamrDetailActivity.
 * Without notification access the permission card shows, its button opens the system settings.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public final class WAMRActivity extends Hilt_WAMRActivity implements ItemClickListener {
    private WamrBinding viewBinding;
    /**
     * The adapter holds this same list object, so the observer changes it in place and then
     * notifies; assigning a new list here would leave the adapter showing the old one.
     */
    private final ArrayList<ChatModel> chatList = new ArrayList<>();
    private ChatAdapter chatAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = WamrBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setSupportActionBar(viewBinding.actionBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        chatAdapter = new ChatAdapter(this, chatList);
        viewBinding.statusRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.statusRecyclerView.setAdapter(chatAdapter);
        // Opens the system list of notification listeners, where access for this app is switched
        // on; the next onResume then hides the card.
        viewBinding.wamrPermission.permission.setOnClickListener(
                view -> startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)));
        // Scoped to this activity, so the view model and its LiveData outlive a rotation.
        WAMRViewModel viewModel = new ViewModelProvider(this).get(WAMRViewModel.class);
        viewModel.getChatModelList().observe(this, chats -> {
            // Clearing first means no stale rows stay: with 3 chats shown and an update of 2,
            // exactly those 2 remain.
            chatList.clear();
            chatList.addAll(chats);
            chatAdapter.notifyDataSetChanged();
            viewBinding.noStatusText.setVisibility(chats.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the card goes once access is granted in the settings.
        boolean granted = NotificationManagerCompat.getEnabledListenerPackages(this).contains(getPackageName());
        viewBinding.wamrPermission.getRoot().setVisibility(granted ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(int position) {
        // position indexes chatList, the list the adapter was given, so it names the chat the user
        // tapped.
        ChatModel chat = chatList.get(position);
        startActivity(new Intent(this, WamrDetailActivity.class)
                .putExtra("user", chat.getUser())
                .putExtra("app", chat.getApp()));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up just finishes, returning to whatever screen started this one.
        finish();
        return true;
    }
}
