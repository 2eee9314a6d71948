package app.uri;

/**
 * Adds nothing to BaseUri; both constructors pass straight through to it.
 */
public class ResourceUri extends BaseUri {

	public ResourceUri(String uri) {
		super(uri);
	}

	public ResourceUri(String protocol, String domain, String... path) {
		super(protocol, domain, path);
	}

}
