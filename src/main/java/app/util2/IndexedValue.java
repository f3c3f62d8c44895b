/*
 * Pairs an int index with a value of any type.
 */
package app.util2;

public class IndexedValue<T>
{
    public int index;
    public T value;

    public IndexedValue(int index, T value)
    {
        this.index = index;
        this.value = value;
    }
}
