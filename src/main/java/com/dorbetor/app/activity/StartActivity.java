/*
 * Launcher that loads the station list, makes its first station current for both RadiophonyService
 * and AppState, opens PlayerActivity and then finishes itself.
 */
package com.dorbetor.app.activity;

import app.crypto.bitslice.AppState;
import app.crypto.bitslice.BaseActivity;
import app.crypto.bitslice.StationCatalog;
import app.crypto.bitslice.StationRepository;

import android.content.Intent;
import android.os.Bundle;

import com.dorbetor.app.service.RadiophonyService;

/**
 * The launcher: makes the first station of the list current and opens the player on it.
 */
public class StartActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty stations.json makes get(0) throw IndexOutOfBoundsException, and an unreadable
        // one makes getStations throw IllegalStateException, so in either case the launch fails
        // here.
        StationCatalog.Group.Station first = StationRepository.getInstance(this).getStations(this).get(0);
        RadiophonyService.configure(getApplicationContext(), first, 0);
        AppState.currentIndex = 0;
        AppState.streamUrl = first.getUrl();
        AppState.stationName = first.getName();
        AppState.albumArtUrl = first.getImageUrl();
        AppState.logoFileName = first.getPicture();
        startActivity(new Intent(this, PlayerActivity.class).putExtra("from", "home"));
        // Finishing removes this activity from the back stack, so pressing Back in the player does
        // not return here.
        finish();
    }
}
