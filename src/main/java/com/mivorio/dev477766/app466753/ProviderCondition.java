/*
 * Share condition that is met when the share provider has an availability object and that object
 * reports it is available.
 */
package com.mivorio.dev477766.app466753;

final class ProviderCondition implements ShareCondition {
   final ShareActionProvider provider;

   @Override
   public final boolean isMet() {
      // The field is read on each call, so later changes to the provider are seen; a null
      // availability counts as not met.
      return this.provider.availability != null && this.provider.availability.isAvailable();
   }

   ProviderCondition(ShareActionProvider shareProvider) {
      this.provider = shareProvider;
   }
}
