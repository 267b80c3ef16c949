/*
 * Carries one boolean flag, false until setRefreshJiFen(true), read back through isRefreshJiFen.
 */
package com.callanex.palmsurvey.model.net;

public class JifenEvent {
		
		private boolean isRefreshJiFen;

		public boolean isRefreshJiFen() {
			return isRefreshJiFen;
		}

		public void setRefreshJiFen(boolean isRefreshJiFen) {
			this.isRefreshJiFen = isRefreshJiFen;
		}
		
}
