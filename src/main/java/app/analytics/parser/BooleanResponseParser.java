package app.analytics.parser;

/**
 * A ResponseParser to extract a Boolean entity response.
 *
 */
public class BooleanResponseParser implements ResponseParser {

  /**
   * Ignores the body, including a null one, and always reports true.
   */
  @Override
  public Object parse(byte[] data) {
    return new Boolean(true);
  }
}
