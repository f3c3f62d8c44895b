/*
 * Base for stores that each say whether they are usable and load or save one string.
 */
package app.identity;

import android.content.Context;

public abstract class DataStore
{
    public Context context = null;

    public abstract boolean isAvailable();
    public abstract String load();
    public abstract void save(String src);

    public DataStore(Context context)
    {
        this.context = context;
    }
}
