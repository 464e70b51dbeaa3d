package unnamed;

/** Tells downloads where files live. */
public interface ConfigProvider {

    /** Whether file names are object keys of the private OSS bucket (else plain URLs). */
    boolean isOssEnabled();
}
