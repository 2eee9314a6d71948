/*
 * Routes Gson adapter lookups to one of six per-package factories, chosen by the package of the
 * requested type's raw class. Each slot from 0 to 5 is tied to one representative class. create
 * learns package names lazily, registering those classes' packages in slot order until one equals
 * the requested package, so later lookups for a known package go straight to its slot. getFactory
 * builds each per-package factory on first use and caches it in the factories array. create holds
 * this object's lock while it reads or fills the map and the array, and a null result lets Gson
 * fall back to other factories.
 */
package com.calmetra.vodafonetv.kaltura.generated;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import kaltura.asset.KalturaMediaImage;
import price.PriceValue;
import api.model.purchase.SetProtectionStatusResponse;
import app.tvapi.model.ResponseCode;
import app.api.model.MenuType;
import app.session.model.lists.UsersPayloadModel;

import java.util.HashMap;

public class Stag$Factory implements TypeAdapterFactory {
    /**
     * Maps a package name to its slot from 0 to 5. registerFactory adds an entry for every
     * representative class it checks, matched or not, and create reads the map's size as the
     * number of slots already registered.
     */
    public final HashMap<String, Integer> indexByPackage = new HashMap<>(6);
    /**
     * Cache of per-package factories, one per slot; an entry stays null until getFactory first
     * builds it.
     */
    public final TypeAdapterFactory[] factories = new TypeAdapterFactory[6];

    /**
     * Returns the binary class name up to its last occurrence of the character with code 46, or
     * null when there is none, which create treats as a type no slot serves.
     */
    public static <T> String packageName(Class<T> raw) {
        String pkg = raw.getName();
        int index = pkg.lastIndexOf(46);
        return index == -1 ? null : pkg.substring(0, index);
    }

    /**
     * Returns the cached factory for a slot or builds it on the first call. The index must be from
     * 0 to 5, since any other value fails on the array access before the switch is reached; create
     * calls this only while holding the lock.
     */
    public final TypeAdapterFactory getFactory(int index) {
        TypeAdapterFactory factory = this.factories[index];
        if (factory != null) {
            return factory;
        }
        switch (index) {
            case 0:
                factory = new com.calmetra.vodafonetv.kaltura.model.phoenixapi.content.StagFactory();
                break;
            case 1:
                factory = new com.calmetra.vodafonetv.kaltura.model.phoenixapi.productprice.StagFactory();
                break;
            case 2:
                factory = new com.calmetra.vodafonetv.kaltura.model.tvapi.conditionalaccess.StagFactory();
                break;
            case 3:
                factory = new com.calmetra.vodafonetv.kaltura.model.tvapi.media.StagFactory();
                break;
            case 4:
                factory = new com.calmetra.vodafonetv.kaltura.model.tvapi.site.StagFactory();
                break;
            case 5:
                factory = new com.calmetra.vodafonetv.kaltura.model.tvapi.users.StagFactory();
                break;
        }
        // Caching the instance keeps one factory per slot for the life of this object, so repeated
        // lookups reuse it.
        this.factories[index] = factory;
        return factory;
    }

    /**
     * Records the representative class's package under the given slot whether or not it matches,
     * so that slot is never checked again. Returns the slot's factory only when the requested
     * package equals it, otherwise null so the caller moves on to the next slot.
     */
    public final TypeAdapterFactory registerFactory(Class<?> raw, String pkg, int index) {
        String thisPkg = packageName(raw);
        this.indexByPackage.put(thisPkg, Integer.valueOf(index));
        return pkg.equals(thisPkg) ? getFactory(index) : null;
    }

    // Model packages are registered lazily, continuing from the number already known,
    // until the package of the requested type is found.
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        TypeAdapterFactory result;
        // A type with no package cannot match any slot, and returning here skips the lock and the
        // shared map.
        String pkg = packageName(type.getRawType());
        if (pkg == null) {
            return null;
        }
        // The map and the array are plain structures mutated inside this block, so concurrent Gson
        // lookups are serialized on this lock.
        synchronized (this) {
            Integer index = this.indexByPackage.get(pkg);
            if (index != null) {
                result = getFactory(index.intValue());
            } else {
                // The map size marks the first slot not yet registered, and the switch resumes
                // there; this holds as long as the six representative classes lie in distinct
                // packages. Example: if the first request is for a type in PriceValue's package,
                // case 0 registers slot 0 without a match, then slot 1 matches and getFactory(1)
                // runs. The map then holds two entries, so the next unknown package starts at case
                // 2.
                switch (this.indexByPackage.size()) {
                    case 0:
                        result = registerFactory(KalturaMediaImage.class, pkg, 0);
                        if (result != null) {
                            break;
                        } else {
                            result = registerFactory(PriceValue.class, pkg, 1);
                            if (result != null) {
                                break;
                            } else {
                                result = registerFactory(SetProtectionStatusResponse.class, pkg, 2);
                                if (result != null) {
                                    break;
                                } else {
                                    result = registerFactory(ResponseCode.class, pkg, 3);
                                    if (result != null) {
                                        break;
                                    } else {
                                        result = registerFactory(MenuType.class, pkg, 4);
                                        if (result != null) {
                                            break;
                                        } else {
                                            result = registerFactory(UsersPayloadModel.class, pkg, 5);
                                            if (result != null) {
                                                break;
                                            }
                                            result = null;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    case 1:
                        result = registerFactory(PriceValue.class, pkg, 1);
                        if (result != null) {
                            break;
                        }
                        result = registerFactory(SetProtectionStatusResponse.class, pkg, 2);
                        if (result != null) {
                            break;
                        }
                        result = registerFactory(ResponseCode.class, pkg, 3);
                        if (result != null) {
                            break;
                        }
                        result = registerFactory(MenuType.class, pkg, 4);
                        if (result != null) {
                            break;
                        }
                        result = registerFactory(UsersPayloadModel.class, pkg, 5);
                        if (result != null) {
                            break;
                        }
                        result = null;
                        break;
                    case 2:
                        result = registerFactory(SetProtectionStatusResponse.class, pkg, 2);
                        if (result != null) {
                            break;
                        }
                        result = registerFactory(ResponseCode.class, pkg, 3);
                        if (result != null) {
                            break;
                        }
                        result = registerFactory(MenuType.class, pkg, 4);
                        if (result != null) {
                            break;
                        }
                        result = registerFactory(UsersPayloadModel.class, pkg, 5);
                        if (result != null) {
                            break;
                        }
                        result = null;
                        break;
                    case 3:
                        result = registerFactory(ResponseCode.class, pkg, 3);
                        if (result != null) {
                            break;
                        }
                        result = registerFactory(MenuType.class, pkg, 4);
                        if (result != null) {
                            break;
                        }
                        result = registerFactory(UsersPayloadModel.class, pkg, 5);
                        if (result != null) {
                            break;
                        }
                        result = null;
                        break;
                    case 4:
                        result = registerFactory(MenuType.class, pkg, 4);
                        if (result != null) {
                            break;
                        }
                        result = registerFactory(UsersPayloadModel.class, pkg, 5);
                        if (result != null) {
                            break;
                        }
                        result = null;
                        break;
                    case 5:
                        result = registerFactory(UsersPayloadModel.class, pkg, 5);
                        if (result != null) {
                            break;
                        }
                        result = null;
                        break;
                    // Reached once all six slots are registered, so any package not already in the
                    // map gets no factory.
                    default:
                        result = null;
                        break;
                }
            }
        }
        // The per-package factory has the final say and may still return null for a type it has no
        // adapter for; this call runs after the lock is released.
        return result != null ? result.create(gson, type) : null;
    }
}
