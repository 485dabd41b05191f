// Stands in for the camera library's consumer.
package functional;

public interface ResultConsumer<T> {
    void accept(T value);
}
