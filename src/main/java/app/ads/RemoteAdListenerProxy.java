/*
 * Forwards ad, overlay and lifecycle callbacks to listeners held in AtomicReferences. Proxies can
 * be chained through parentProxy by setParent, and every forwarding method first climbs to the
 * root of that chain and uses the root's references, so listeners set on inner proxies are not
 * called. Each remote call sits in its own try block, so a RemoteException from one listener is
 * passed to p_2.F and the next call still runs. An empty reference just skips its call.
 */
package app.ads;

import android.os.RemoteException;

import app.packs.OrderUploadHelper;
import callbacks.SelectorCallback;
import overlay.CloseButtonType;
import overlay.OverlayListener;

import java.util.concurrent.atomic.AtomicReference;

public final class RemoteAdListenerProxy
  implements OverlayListener, AdRequestForwarder, AdLifecycleListener, ParentLink
{
  /**
   * Any of these references may be empty or swapped at any time, and each is read right before the
   * call that uses it.
   */
  public final AtomicReference<AdListenerBinder> adListenerBinder = new AtomicReference<>();
  public final AtomicReference<AdEventBinder> eventBinder = new AtomicReference<>();
  public final AtomicReference<PlaybackBinder> playbackBinder = new AtomicReference<>();
  public final AtomicReference<AdLifecycleListener> lifecycleListener = new AtomicReference<>();
  public final ListenerDelegate delegate;
  public final AtomicReference<OverlayListener> adListener = new AtomicReference<>();
  /**
   * Null marks the root of a chain; setParent is the only writer shown.
   */
  public RemoteAdListenerProxy parentProxy = null;

  @Override
  public final void forwardAdRequest(AdRequest request)
  {
    // Calls always go to the outermost proxy of the chain
    RemoteAdListenerProxy proxy;
    // The empty body only climbs to the root; the chain must end, since a cycle would spin here
    // forever.
    for (proxy = this; proxy.parentProxy != null; proxy = proxy.parentProxy)
    {
    }

    AdListenerBinder binder = proxy.adListenerBinder.get();
    if (binder != null)
    {
      try
      {
        if (false)
          throw (RemoteException) null;
        binder.notifyRequest(request);
      }
      catch (RemoteException e)
      {
        androidx.activity.p_2.F("#007 Could not call remote method.", e);
      }
    }

    // The binder is read a second time here, so if it was swapped in between, the code goes to a
    // different binder than the request did.
    AdListenerBinder codeBinder = proxy.adListenerBinder.get();
    if (codeBinder != null)
    {
      try
      {
        if (false)
          throw (RemoteException) null;
        codeBinder.notifyCode(request.code);
      }
      catch (RemoteException e)
      {
        androidx.activity.p_2.F("#007 Could not call remote method.", e);
      }
    }
  }

  @Override
  public final void forwardLifecycle()
  {
    RemoteAdListenerProxy proxy;
    for (proxy = this; proxy.parentProxy != null; proxy = proxy.parentProxy)
    {
    }

    AdLifecycleListener listener = proxy.lifecycleListener.get();
    if (listener != null)
    {
      try
      {
        if (false)
          throw (RemoteException) null;
        listener.forwardLifecycle();
      }
      catch (RemoteException e)
      {
        androidx.activity.p_2.F("#007 Could not call remote method.", e);
      }
    }
  }

  @Override
  public final void onOverlayOpened()
  {
    RemoteAdListenerProxy proxy;
    for (proxy = this; proxy.parentProxy != null; proxy = proxy.parentProxy)
    {
    }

    OverlayListener listener = proxy.adListener.get();
    if (listener != null)
    {
      try
      {
        if (false)
          throw (RemoteException) null;
        listener.onOverlayOpened();
      }
      catch (RemoteException e)
      {
        androidx.activity.p_2.F("#007 Could not call remote method.", e);
      }
    }

    PlaybackBinder playback = proxy.playbackBinder.get();
    if (playback != null)
    {
      try
      {
        if (false)
          throw (RemoteException) null;
        playback.notifyOpened();
      }
      catch (RemoteException e)
      {
        androidx.activity.p_2.F("#007 Could not call remote method.", e);
      }
    }
  }

  /**
   * Reaches only the root's adListenerBinder; a RemoteException from it is caught like the others.
   */
  public final void forwardError(AdError2 error)
  {
    RemoteAdListenerProxy proxy;
    for (proxy = this; proxy.parentProxy != null; proxy = proxy.parentProxy)
    {
    }

    AdListenerBinder binder = proxy.adListenerBinder.get();
    if (binder != null)
    {
      try
      {
        if (false)
          throw (RemoteException) null;
        binder.notifyError(error);
      }
      catch (RemoteException e)
      {
        androidx.activity.p_2.F("#007 Could not call remote method.", e);
      }
    }
  }

  @Override
  public final void onRestart()
  {
    RemoteAdListenerProxy proxy;
    for (proxy = this; proxy.parentProxy != null; proxy = proxy.parentProxy)
    {
    }

    OverlayListener listener = proxy.adListener.get();
    if (listener != null)
    {
      try
      {
        if (false)
          throw (RemoteException) null;
        listener.onRestart();
      }
      catch (RemoteException e)
      {
        androidx.activity.p_2.F("#007 Could not call remote method.", e);
      }
    }
  }

  public RemoteAdListenerProxy(ListenerDelegate delegate)
  {
    this.delegate = delegate;
  }

  @Override
  public final void onOverlayClosed(CloseButtonType reason)
  {
    RemoteAdListenerProxy proxy;
    for (proxy = this; proxy.parentProxy != null; proxy = proxy.parentProxy)
    {
    }

    // Same root lookup, but the call goes through OrderUploadHelper.invokeRemoteCallback with the
    // root's adListener reference and a SelectorCallback carrying the close reason.
    OrderUploadHelper.invokeRemoteCallback(proxy.adListener, new SelectorCallback(5, reason));
  }

  @Override
  public final void setParent(ParentLink parent)
  {
    // The parent must be a RemoteAdListenerProxy or this cast throws ClassCastException; passing
    // null makes this proxy a root again.
    parentProxy = (RemoteAdListenerProxy)parent;
  }


    /**
     * Resume and pause are accepted and ignored, and nothing is forwarded for them.
     */
    @Override
    public final void onResume() {

    }

    @Override
    public final void onPause() {

    }



}
