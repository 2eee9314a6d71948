package app.analytics.parser;

import com.calmetra.analytics.network.exception.ParseException;

/**
 * An interface to be implemented by {@link ResponseParser}s.
 *
 * @param <T> The type of object we are expecting in the response body.
 */
public interface ResponseParser<T> {

  /**
   * Parse Analytics entity from a successful HTTP request.
   *
   * @param data The response body data.
   * @return a T entity instance.
   */
  public T parse(byte[] data) throws ParseException;
}
