/*
 * Menu click listener for a share provider: it looks up the share intent chosen by the clicked
 * item's id and starts it from the provider's context.
 */
package com.mivorio.dev477766.app466753;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareMenuItemListener implements MenuItem.OnMenuItemClickListener {
   final ShareActionProvider provider;

   ShareMenuItemListener(ShareActionProvider shareProvider) {
      this.provider = shareProvider;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      // The item id selects the target, using the intents built for the provider's context and
      // history file name.
      Intent shareIntent = ShareIntents.get(this.provider.context, this.provider.historyFileName)
            .chooseActivity(item.getItemId());
      // A null intent means nothing is launched, but the click still counts as handled.
      if (shareIntent != null) {
         this.provider.context.startActivity(shareIntent);
      }

      return true;
   }
}
