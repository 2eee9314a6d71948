/*
 * Maps integer codes to skip states.
 */
package app.catalog;

public enum SkipAvailability {
	POSSIBLE(0),
	NOT_POSSIBLE(1),
	POSSIBLE_IF_REWINDING(2),
	AT_LEAST_ONE_NON_SKIPPABLE(3),
	INVALID(-1);

	private int value;

	SkipAvailability(int value) {
		this.value = value;
	}

	/**
	 * Scans the constants in order; for example, 2 gives POSSIBLE_IF_REWINDING and 7 gives
	 * INVALID.
	 */
	public static SkipAvailability fromValue(int value) {
		for (SkipAvailability s : SkipAvailability.values()) {
			if (s.getValue() == value) {
				return s;
			}
		}
		return INVALID;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
}
