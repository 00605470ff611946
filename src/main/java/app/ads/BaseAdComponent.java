/*
 * Abstract base that passes null to the AbstractAdBase constructor and defines zero as
 * DEFAULT_FLAGS.
 */
package app.ads;

public abstract class BaseAdComponent extends AbstractAdBase implements AdComponent2
{
  public static final int DEFAULT_FLAGS;
  static
  {
    DEFAULT_FLAGS = 0;
  }

  protected BaseAdComponent()
  {
    super(null);
  }

}
