/*
 * Supplier returning one field of its source: kind 0 gives the HashSet az.f, any other kind gives
 * the String nm0.a.h, and each is passed to RankingRepository.e first.
 */
package app.ads;

import app.util.RankingRepository;

import java.util.HashSet;

public final class FieldGetter implements sa1 {
  public final int kind;
  public final Object source;

  public FieldGetter(int kind, Object source) {
    this.kind = kind;
    this.source = source;
  }

  /**
   * Kind 0 needs an az source; any other kind casts source to nm0.
   */
  public static FieldGetter create(az config) {
      return new FieldGetter(0, config);
  }

  @Override
  public final Object get() {
      switch (kind) {
          case 0: {
              HashSet values = ((az) source).f;
              RankingRepository.e(values);
              return values;
          }
          default: {
              String value = ((nm0) source).a.h;
              RankingRepository.e(value);
              return value;
          }
      }
  }
}
