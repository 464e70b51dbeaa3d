/*
 * Returns the stack frame at index 4 of the current thread; a shallower stack throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

public class StackTraceHelper {

    /**
     * 获取当前线程调用栈中下标为 4 的元素
     */
    public static StackTraceElement getCallerElement() {
        return Thread.currentThread().getStackTrace()[4];
    }
}
