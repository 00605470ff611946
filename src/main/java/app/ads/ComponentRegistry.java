/*
 * Mutable holder: two String-keyed collections created empty in the constructor, and five
 * single-value fields that stay null until callers assign them.
 */
package app.ads;

public final class ComponentRegistry {
  public final s.h_2<String, z3_2> customTemplateListeners;
  public final s.h_2<String, y3_2> customClickListeners;
  public h4_2 nativeAdListener;
  public t3_2 adLoader;
  public o7_2 videoOptions;
  public s3_2 mediaProvider;
  public g4_2 publisherListener;

  public ComponentRegistry() {
    customTemplateListeners = new s.h_2<String, z3_2>();
    customClickListeners  = new s.h_2<String, y3_2>();
  }

}
