/*
 * Walks the current thread's stack from the top and returns the first frame whose class is not in
 * the skip set, which is the code that called the logger.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Finds the stack frame of the code that called the logger, skipping the logger classes
 * themselves, so Logger3 can build its tag from the caller's class, method and line.
 */
public class CallerUtil {

    /**
     * Matches exact class names only, so a nested or anonymous class inside a logger, such as
     * Logger$1, is not skipped.
     */
    private static final Set<String> SKIPPED = new HashSet<>(Arrays.asList(
            Thread.class.getName(), "dalvik.system.VMStack", CallerUtil.class.getName(),
            Logger3.class.getName(), Logger.class.getName(), Logger2.class.getName(),
            LogUtil.class.getName(), LogUtils.class.getName()));

    public static StackTraceElement getCallerStackTraceElement() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : stack) {
            if (!SKIPPED.contains(element.getClassName())) {
                return element;
            }
        }
        // If every frame is in the skip set, the bottom frame is returned instead.
        return stack[stack.length - 1];
    }
}
