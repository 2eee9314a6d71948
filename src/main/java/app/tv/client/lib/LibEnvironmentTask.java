package app.tv.client.lib;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Loads the library environment for the given session id, if the library instance exists.
 */
public final class LibEnvironmentTask implements Callable<Unit> {

	public final String sessionId;

	public LibEnvironmentTask(final String sessionId) {
		this.sessionId = sessionId;
	}

	@Override
	public Unit call() {
		VodafoneTVLibApp instance = VodafoneTVLibApp.instance;
		Unit result;
		// A null result means no library instance existed and nothing was loaded; Unit.INSTANCE
		// means loadEnvironment ran for sessionId.
		if (instance == null) {
			result = null;
		} else {
			instance.loadEnvironment(sessionId);
			result = Unit.INSTANCE;
		}
		return result;
	}
}
