/*
 * Provides MediaLibraryRepository instances for injection, one new instance for each call to
 * get().
 */
package app.di.component;

import com.calmetra.vodafonetv.repository.MediaLibraryRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class MediaLibraryRepositoryProvider implements Provider {
  public final AppModule module;

  public MediaLibraryRepositoryProvider(AppModule module) {
    this.module = module;
  }

  public static MediaLibraryRepository provideMediaLibraryRepository(AppModule instance) {
    // The module carries no data the repository needs; it is checked only so a null module throws
    // here.
    Objects.requireNonNull(instance);
    return new MediaLibraryRepository();
  }

  @Override
  public Object get() {
    return provideMediaLibraryRepository(module);
  }
}
