// Stand-in for Realm's runtime, which cannot load here.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The persisted properties of one model class, in declaration order. */
public class OsObjectSchemaInfo {
    private final String className;
    private final Map<String, Property> properties = new LinkedHashMap<>();

    OsObjectSchemaInfo(String className, Collection<Property> properties) {
        this.className = className;
        for (Property property : properties) {
            this.properties.put(property.name, property);
        }
    }

    public String getClassName() {
        return className;
    }

    /**
     * @return the property with the given name.
     * @throws IllegalStateException if the class has no such property.
     */
    public Property getProperty(String propertyName) {
        Property property = properties.get(propertyName);
        if (property == null) {
            throw new IllegalStateException("Property '" + className + "." + propertyName + "' does not exist.");
        }
        return property;
    }

    /** @return the primary key property, or null if the class has none. */
    public Property getPrimaryKeyProperty() {
        for (Property property : properties.values()) {
            if (property.primaryKey) {
                return property;
            }
        }
        return null;
    }

    public Collection<Property> getProperties() {
        return Collections.unmodifiableCollection(properties.values());
    }

    /** Collects the properties of a class as its generated proxy declares them. */
    public static class Builder {
        private final String className;
        private final LinkedHashMap<String, Property> properties;

        public Builder(String publicName, String internalClassName, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = internalClassName;
            this.properties = new LinkedHashMap<>(Math.max(persistedPropertyCapacity, 1));
        }

        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            properties.put(internalName, new Property(internalName, type, isPrimaryKey, isIndexed, isRequired, null));
            return this;
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type, String linkedClassName) {
            properties.put(internalName, new Property(internalName, type, false, false, false, linkedClassName));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, properties.values());
        }
    }
}
