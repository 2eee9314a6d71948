package app.analytics.parser;

/**
 * A ResponseParser to extract a Boolean entity response.
 *
 */
public class BooleanResponseParser implements ResponseParser<Boolean> {

  /**
   * Ignores the body, including a null one, and always reports true.
   */
  @Override
  public Boolean parse(byte[] data) {
    return new Boolean(true);
  }
}
