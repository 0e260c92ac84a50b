package com.mivorio.dev477766.app466753;

/**
 * Settings a banner may carry; none are read yet.
 */
public final class BannerConfig {
}
