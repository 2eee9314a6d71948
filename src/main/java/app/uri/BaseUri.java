/*
 * Holds an Android Uri.Builder, built either by parsing a full URI string or from a scheme, an
 * authority and path segments; toUriString renders the builder.
 */
package app.uri;

import android.net.Uri;
import android.text.TextUtils;

import app.init.RealmHelpers;

public class BaseUri {

	public Uri.Builder builder;

	public BaseUri(String uri) {

		builder = new Uri.Builder();

		Uri parsedUri = Uri.parse(uri);
		builder.scheme(parsedUri.getScheme());

		builder.encodedAuthority(parsedUri.getAuthority());

		String path = parsedUri.getPath();
		String fragment = parsedUri.getFragment();

		// Keeps the fragment as part of the path
		if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
			path = path + "#" + fragment;
		}

		if (!TextUtils.isEmpty(path) && path.startsWith("/")) {
			path = path.substring(1, path.length());
		}

		// The parsed query is copied only when RealmHelpers.applyPath returns false.
		if (!RealmHelpers.applyPath(builder, path, parsedUri)) {
			builder.encodedQuery(parsedUri.getEncodedQuery());
		}
	}

	public BaseUri(String protocol, String domain, String... path) {
		builder = new Uri.Builder();

		// Set scheme
		builder.scheme(protocol);

		// Set authority
		builder.encodedAuthority(domain);

		// Segments are appended as already encoded, so they are not escaped.
		for (String item : path) {
			// Append path segments
			builder.appendEncodedPath(item);
		}
	}

	public String toUriString() {
		return builder.toString();
	}
}
