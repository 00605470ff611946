/*
 * On connection failure, clears the shared holder's client and request under its lock and wakes
 * every thread waiting on that lock.
 */
package app.ads;

import connect.ConnectionClient;
import status.ConnectionStatus;

public final class ConnectionCloseListener implements ConnectionClient.FailureListener
{
  public final ConnectionHolder connection;

  @Override
  public final void onConnectionFailed(ConnectionStatus result)
  {
		synchronized (connection.lock)
    {
      ConnectionHolder holder = connection;
      holder.client = null;
      if (holder.request != null)
			{
        holder.request = null;
			}
	    
      // This must run while the monitor is held and after the fields are cleared, so woken waiters
      // see the reset state.
      holder.lock.notifyAll();
    }
  }

  public ConnectionCloseListener(ConnectionHolder connection)
  {
    this.connection = connection;
  }

}
