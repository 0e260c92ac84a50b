package com.mivorio.dev477766.app466753;

/**
 * Where a banner sits: NONE stays, UP and DOWN slide off screen in that direction.
 */
public enum AdPlacement {
    NONE, UP, DOWN
}
