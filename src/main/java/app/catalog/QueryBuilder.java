/*
 * Builds a recording filter as a flat list of tokens, values and keys, then replays it onto a
 * Realm query with `applyTo`. Callers append group, operator and condition tokens in the order the
 * query should read; `applyTo` walks the list once and translates each token into the matching
 * `RealmQuery` call. Equality depends only on an identifier generated at construction.
 */
package app.catalog;

import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.lib.realm.model.RecordingRealm;

import app.settings.SessionUtils;

import io.realm.RealmQuery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * `Serializable`, so the token list and identifier are carried along when an instance is
 * serialized.
 */
public class QueryBuilder implements Serializable {

    /**
     * Tokens, values and keys that make up the query, in order
     */
    private List<Object> query = new ArrayList<>();

    // Allow realm queries to be compared
    private String identifier = SessionUtils.generateIdentifier();

    public QueryBuilder()
    {

    }

    /**
     * `begin` and `end` calls should be paired, because each becomes a Realm `beginGroup` or
     * `endGroup`.
     */
    public void addGroupToken(GroupToken token)
    {
        query.add(token);
    }

    /**
     * Goes between conditions. Without one, Realm joins adjacent conditions as it does by default.
     */
    public void addOperatorToken(OperatorToken token)
    {
        query.add(token);
    }

    /**
     * Stores three entries in order: type, boxed Long value, key. For example, `equal`, 5,
     * "duration" becomes `equalTo("duration", 5L)`.
     */
    public void addCondition(ConditionType conditionType, long value, String key)
    {
        query.add(conditionType);
        query.add(value);
        query.add(key);
    }

    /**
     * Does nothing for a null query or an empty token list, so no empty group is opened.
     */
    public void applyTo(RealmQuery<RecordingRealm> realmQuery)
    {
        if(realmQuery != null && !query.isEmpty()) {
            // Wraps everything in one outer group, so the tokens act as a single term next to
            // filters added afterwards.
            realmQuery.beginGroup();
            // The index is advanced by hand past value and key entries, so only type tokens are
            // read at position i.
            for (int i = 0; i < query.size(); i++)
            {
                if (query.get(i) instanceof OperatorToken) {
                    switch ((OperatorToken) query.get(i))
                    {
                        case OR: {
                            realmQuery.or();
                            break;
                        }
                        case AND: {
                            realmQuery.and();
                            break;
                        }
                    }
                }
                if (query.get(i) instanceof GroupToken) {
                    switch ((GroupToken) query.get(i))
                    {
                        case begin: {
                            realmQuery.beginGroup();
                            break;
                        }
                        case end: {
                            realmQuery.endGroup();
                            break;
                        }
                    }
                }
                // A like token reads a String value at i+1 and a key at i+2, then skips both
                // entries.
                if (query.get(i) instanceof LikeToken) {
                    switch ((LikeToken) query.get(i))
                    {
                        case like: {
                            if (query.get(i + 1) instanceof String) {
                                realmQuery.like((String) query.get(i + 2), (String) query.get(i + 1));
                            }
                            break;
                        }
                    }
                    // The skip happens even when the value is not a String, which keeps later
                    // tokens aligned.
                    i += 2;
                }
                // The three-entry layout from `addCondition` is read here. The value at i+1 must
                // be a Long, which autoboxing from the long parameter ensures.
                if (query.get(i) instanceof ConditionType) {
                    switch ((ConditionType) query.get(i))
                    {
                        case notEqualTo: {
                            if (query.get(i + 1) instanceof Long) {
                                realmQuery.notEqualTo((String) query.get(i + 2), (Long) query.get(i + 1));
                            }
                            break;
                        }
                        case equal: {
                            if (query.get(i + 1) instanceof Long) {
                                realmQuery.equalTo((String) query.get(i + 2), (Long) query.get(i + 1));
                            }
                            break;
                        }
                        case biggerThan: {
                            if (query.get(i + 1) instanceof Long) {
                                realmQuery.greaterThan((String) query.get(i + 2), (Long) query.get(i + 1));
                            }
                            break;
                        }
                        case biggerThanOrEqual: {
                            if (query.get(i + 1) instanceof Long) {
                                realmQuery.greaterThanOrEqualTo((String) query.get(i + 2), (Long) query.get(i + 1));
                            }
                            break;
                        }
                        case lessThan: {
                            if (query.get(i + 1) instanceof Long) {
                                realmQuery.lessThan((String) query.get(i + 2), (Long) query.get(i + 1));
                            }
                            break;
                        }
                        case lessThanOrEqual: {
                            if (query.get(i + 1) instanceof Long) {
                                realmQuery.lessThanOrEqualTo((String) query.get(i + 2), (Long) query.get(i + 1));
                            }
                            break;
                        }
                    }
                    // Skips the value and key so the next pass lands on the next token.
                    i += 2;
                }
            }
            // Closes the outer group opened at the start of the method.
            realmQuery.endGroup();
        }
    }

    /**
     * Maps one-to-one onto Realm comparisons: `biggerThan` becomes `greaterThan` and `equal`
     * becomes `equalTo`.
     */
    public enum ConditionType
    {
        notEqualTo,
        equal,
        biggerThan,
        biggerThanOrEqual,
        lessThan,
        lessThanOrEqual
    }

    public enum OperatorToken
    {
        OR,
        AND
    }

    public enum GroupToken
    {
        begin,
        end
    }

    public enum LikeToken
    {
        like
    }

    /**
     * Token contents are ignored; two builders match only when their generated identifiers are
     * equal strings.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof QueryBuilder)
        {
            return ((QueryBuilder) obj).identifier.equals(identifier);
        }
        return false;
    }
}
