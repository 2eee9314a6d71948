/*
 * Maps a method string to a gateway constant. Each constant also carries a method id, a gateway id
 * and a first-call flag. Because enum constants are single instances, these values are shared by
 * every caller in the process and persist until they are set again.
 */
package app.catalog;

import android.text.TextUtils;

public enum PaymentGateway {
	VodafoneER("VodafoneER"),
	KalturaCDR("KalturaCDR");

	private String method;
	/**
	 * Both ids hold -1 until a setter stores a value.
	 */
	private int paymentMethodId = -1;
	private int paymentGatewayId = -1;

	private boolean firstGatewayCallMade = false;

	PaymentGateway(String method) {
		this.method = method;
	}

	public String getMethod() {
		return method;
	}

	public int getPaymentGatewayId() {
		return paymentGatewayId;
	}

	public int getPaymentMethodId() {
		return paymentMethodId;
	}

	/**
	 * The match is exact and case-sensitive against each constant's method string. Null, empty or
	 * unmatched input returns the second constant; for example, "unknown" gives that constant too.
	 */
	public static PaymentGateway fromMethod(String method) {
		if (TextUtils.isEmpty(method)) {
			return KalturaCDR;
		}

		for (PaymentGateway paymentGateway : PaymentGateway.values()) {
			if (paymentGateway.getMethod().equals(method)) {
				return paymentGateway;
			}
		}

		return KalturaCDR;
	}

	public boolean isFirstGatewayCallMade() {
		return firstGatewayCallMade;
	}

	public void setFirstGatewayCallMade(boolean firstGatewayCallMade) {
		this.firstGatewayCallMade = firstGatewayCallMade;
	}

	public void setPaymentGatewayId(int paymentGatewayId) {
		this.paymentGatewayId = paymentGatewayId;
	}

	public void setPaymentMethodId(int paymentMethodId) {
		this.paymentMethodId = paymentMethodId;
	}
}
