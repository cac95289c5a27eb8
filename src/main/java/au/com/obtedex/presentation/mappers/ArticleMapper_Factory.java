/*
 * Supplies ArticleMapper to Dagger. Each get builds a new mapper with its no-argument constructor,
 * while create hands back one shared factory, because the factory holds no state.
 */
package au.com.obtedex.presentation.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleMapper_Factory implements Factory<ArticleMapper> {
  @Override
  public ArticleMapper get() {
    return newInstance();
  }

  public static ArticleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleMapper newInstance() {
    return new ArticleMapper();
  }

  private static final class InstanceHolder {
    private static final ArticleMapper_Factory INSTANCE = new ArticleMapper_Factory();
  }
}
