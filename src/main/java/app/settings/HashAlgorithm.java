package app.settings;

/**
 * Choice of hash passed to ContentUtils.hash by DeeplinkLauncher.
 */
public enum HashAlgorithm {
    /**
     * Represents the SHA1 hashing algorithm
     */
    SHA1,
    /**
     * Represents the SHA256 hashing algorithm
     */
    SHA256
}
