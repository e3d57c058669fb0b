// Replacement of the ASAP decision-tree library, which cannot be had: a small working version written from its callers.
package fr.pelnenia.asap;

public interface ProgressListener {
	void handleProgressEvent(ProgressListener.ProgressEvent event);

	public static class ProgressEvent {
		public final String KEY;
		public final Object value;

		public ProgressEvent(String key, Object value) {
			this.KEY = key;
			this.value = value;
		}
	}
}
