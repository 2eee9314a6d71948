/*
 * Gives the generic Response a concrete Channel type argument.
 */
package channel;

import api.model.Response;

public class ChannelListContainer extends Response<Channel>
{
}
