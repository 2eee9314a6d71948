/*
 * Retries an OkHttp call when it throws an I/O error or the server answers with a 5xx status,
 * sleeping between attempts with delays that grow by a random factor. One loop counts attempts
 * against MAX_RETRY and elapsed time against a 180 s budget. The 5xx branch and the exception
 * branch share the lastRetryDelay/nextRetryDelay pair. Other responses are returned at once; a
 * cancelled call or a certificate error stops retrying immediately, and a failure past the limits
 * is reported to errorListener before the exception is rethrown.
 */
package app.watermark.pull;

import app.player.watermark.WatermarkLogger;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Random;

import javax.net.ssl.SSLException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
/**
 *  This interceptor intercepts server unavailable messages (Server internal error, timeout
 *  exceptions ...) and retries the request with growing, randomized delays.
 */
public final class RetryInterceptor implements Interceptor {
    /** max number of attempts, set to 20 */
    private static final int MAX_RETRY = 20;
    // overall time budget for retries, in ms
    private static final long MAX_RESET_DURATION = 180000L;


    public final BlobRequest requester;
    /**
     * May be null; every log call checks it first.
     */
    public final LogSink logger;
    public final ErrorListener errorListener;

    public RetryInterceptor(BlobRequest requester, LogSink logger, ErrorListener errorListener) {
        this.requester = requester;
        this.logger = logger;
        this.errorListener = errorListener;
    }

    /** intercept request failed / server error and send retry attempts */
	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {

	    // tryCount counts the attempt about to be made, and the two delays are cumulative
	    // thresholds whose difference is the next sleep.
	    int tryCount = 1;
        long startingTime = System.currentTimeMillis();
        double lastRetryDelay = 0;
        double nextRetryDelay = 400;

        Request request = chain.request();
        Response response = null; // return object
		// The response == null term keeps the loop going past the limits while no response is
		// held, so leaving it otherwise takes a break or a thrown exception.
		while (((tryCount <= MAX_RETRY) && (System.currentTimeMillis() < (startingTime + MAX_RESET_DURATION))) || (response == null)) {

			try {
				response = chain.proceed(request);
				// retry only if the HTTP code is higher or equal than 500 (server error)
				if (response.code() >= 500) {
				    try
                    {
                        Random        random         = new Random();
                        double        seedMs         = 1000.0;
                        // On the first 5xx the wait is (400 - 0) ms = 400 ms. The next threshold
                        // then becomes 400 × 1.4–1.6 = 560–640, so the second 5xx waits 160–240
                        // ms.
                        double        currentDelayS  = (nextRetryDelay - lastRetryDelay) / seedMs;
                        int           currentDelayMs = (int) (currentDelayS * 1000.0);

                        lastRetryDelay    = nextRetryDelay;
                        nextRetryDelay    = (random.nextFloat() * 0.2 + 0.4) * nextRetryDelay + nextRetryDelay;
                        if (logger != null) {
                            ((WatermarkLogger) logger).log.e("[NS] tryCount=" + tryCount + ", retry in " + currentDelayMs + " ms");
                        }
                        Thread.sleep(currentDelayMs);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                    tryCount++;
                    // The last 5xx response is returned open once the attempt or time limit is reached.
                    if (!((tryCount <= MAX_RETRY) && (System.currentTimeMillis() < (startingTime + MAX_RESET_DURATION)))) {
                        break;
                    }
                    // Closing releases the 5xx body before the next proceed, and clearing response
                    // keeps the loop running.
                    response.close();
                    response = null;
				} else {
					break;
				}
			} 
			catch (Exception e) {
				PullModeError error = PullModeError.networkError;
				String errorValue = e.getMessage();
				boolean isCertificateError = false;
				if (e instanceof ConnectException) {
					error = PullModeError.cannotConnect;
					errorValue = "cannot connect";
				} else if (e instanceof UnknownHostException) {
					error = PullModeError.cannotFindHost;
					errorValue = "unknown host";
				} else if (e instanceof SSLException) {
					isCertificateError = true;
					error = PullModeError.certificateError;
				} else if (e instanceof SocketTimeoutException) {
					error = PullModeError.serverTimeout;
					errorValue = e.getMessage();
					if ((e.getMessage() != null) && (e.getMessage().contains("connect"))){
						error = PullModeError.cannotConnect;
						errorValue = "timeout - " + e.getMessage();
					}
				} else {
					errorValue = e.getClass().getSimpleName();
				}

				// A call cancelled through the OkHttp dispatcher fails with this message; it is
				// rethrown without a retry or an errorListener report.
				if ("Canceled".equalsIgnoreCase(e.getMessage())) {
					if (logger != null) {
                        ((WatermarkLogger) logger).log.e("[NS] cancelled");
                    }
					throw e;
				}

				// This check runs before the increment, so it also caps attempts at 20.
				// Certificate errors are never retried.
				if ((isCertificateError == false) && (tryCount < MAX_RETRY) && ((System.currentTimeMillis() < (startingTime + MAX_RESET_DURATION)))) {
					try {
						double delay;
						if (lastRetryDelay == 0)
						{
							// If no 5xx has set the thresholds, seed them so the first exception
							// waits 2080 - 1030 = 1050 ms. The next threshold is then 2912–3328,
							// so the second exception waits 832–1248 ms.
							lastRetryDelay = 1030.0;
							nextRetryDelay = 2080.0;
						}
						delay = nextRetryDelay;
						double seedMs      = 1000.0;
						Random random      = new Random();
						double delaySec    = (delay - lastRetryDelay) / seedMs;
						lastRetryDelay     = nextRetryDelay;
						nextRetryDelay     = (random.nextFloat() * 0.2 + 0.4 ) * delay + delay;
						int delayMs        = (int)(delaySec * 1000);

						if (logger != null) {
                            ((WatermarkLogger) logger).log.e("[NS] tryCount="+ tryCount + ", " + e.getClass() + " - retry in " + delayMs + " ms");
                        }
						Thread.sleep(delayMs);
					} catch (InterruptedException ex) {
						throw new RuntimeException(ex);
					}
					tryCount++;
				} else {
					// A null message falls back to a generic text, and the listener is told before
					// the exception reaches the caller.
					errorListener.onError(error, (errorValue != null ? errorValue : "failed after retry"));
					throw e;
				}
			}
		}
	    return response;
	}
}
