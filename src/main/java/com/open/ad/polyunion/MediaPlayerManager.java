/*
 * Tracks media players and their pause listeners in a process-wide, lazily created singleton, so
 * that only one registered player keeps playing. register and unregister synchronize on the
 * instance. Registering a player that is already playing pauses all the others through their
 * listeners and drops them.
 */
package com.open.ad.polyunion;

import android.media.MediaPlayer;

import java.util.HashMap;
import java.util.Iterator;

public class MediaPlayerManager {
	public static MediaPlayerManager instance = null;
	public HashMap<MediaPlayer, PauseListener> players = null;

	public interface PauseListener {
		public abstract void onPause(MediaPlayer player);
	}

	public static MediaPlayerManager getInstance() {
		if (instance == null) {
			synchronized (MediaPlayerManager.class) {
				if (instance == null) {
					instance = new MediaPlayerManager();
				}
			}
		}
		return instance;
	}

	public synchronized PauseListener register(MediaPlayer player,
			PauseListener listener) {
		// Returns null for null arguments or for a player already registered; the listener is
		// returned only when it is stored.
		if ((player == null) || (listener == null))
			return null;
		if (players == null)
			players = new HashMap<MediaPlayer, PauseListener>();
		else if (players.containsKey(player))
			return null;
		// Example: A is registered and playing; registering a playing B calls A's listener with A
		// and removes A. If B were not yet playing, both would stay registered.
		if (player.isPlaying()) {
			// pause and drop every other registered player
			for (Iterator<MediaPlayer> iterator = players.keySet().iterator(); iterator.hasNext();) {
				Object obj = iterator.next();
				if (obj != null && (obj instanceof MediaPlayer)) {
					MediaPlayer key = (MediaPlayer) obj;

					if (players.containsKey(key)) {
						if (key.isPlaying()) {
							PauseListener pause = players.get(key);
							pause.onPause(key);
						}
						// Removed whether or not it was playing.
						iterator.remove();
					}
				}
			}
		}

		players.put(player, listener);
		return listener;
	}

	public synchronized void unregister(MediaPlayer player) {
		if (player == null) {
			return;
		} else if (players == null) {
			return;
		} else {
			if (players.containsKey(player)) {
				players.remove(player);
			}
		}
	}
}
