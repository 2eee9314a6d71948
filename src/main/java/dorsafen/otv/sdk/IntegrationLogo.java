/*
 * Holds no state; display accepts a ViewGroup and leaves it unchanged.
 */
package dorsafen.otv.sdk;

import android.view.ViewGroup;

public class IntegrationLogo
{
  public IntegrationLogo()
  {

  }

  public void display(ViewGroup vg)
  {
  }
}
