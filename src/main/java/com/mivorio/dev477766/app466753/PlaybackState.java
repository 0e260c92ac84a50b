/*
 * The four states a player can be in, from stopped through to paused.
 */
package com.mivorio.dev477766.app466753;

enum PlaybackState {

    Stopped, Preparing, Playing, Paused;
}
