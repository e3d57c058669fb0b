// Host stand-in: the host application's properties.
package fr.pelnenia.impact.app;

public class AppProperties {
	private String externalRepositoryPath;

	public String getExternalRepositoryPath() {
		return externalRepositoryPath;
	}

	public void setExternalRepositoryPath(String externalRepositoryPath) {
		this.externalRepositoryPath = externalRepositoryPath;
	}
}
