package d.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Stand-in for the obfuscated name of kotlinx.coroutines.Dispatchers: the main and IO
 * dispatchers as the code reads them.
 */
public final class b0 {
    public static final CoroutineDispatcher b_3 = Dispatchers.getIO();

    private b0() {
    }

    public static MainCoroutineDispatcher a() {
        return Dispatchers.getMain();
    }
}
