/*
 * Builds and exposes a mutable camera configuration for image-capture targets. The constructor
 * with index 1 checks and fills in the target class and target name. Any other index starts from
 * an empty builder. create copies every option of an existing Config into such an empty factory
 * through a kind-0 ImageProxyCallbackTask. createWrapper hands the builder's options to a
 * read-only ForwardingConfig.
 */
package app.camera;

import core.ConfigProvider;
import core.ImageCaptureRequest;

import impl.Config;
import impl.MutableConfig;
import impl.ConfigBuilder;
import impl.OptionsBundle;

import internal.TargetConfig;

import java.util.UUID;

public final class CameraConfigFactory implements ConfigProvider {
    public final ConfigBuilder config;

    /**
     * Only index 1 fills in target defaults; create passes 0 to get a bare builder.
     */
    public CameraConfigFactory(int index) {
        switch (index) {
            case 1:
                ConfigBuilder builder = ConfigBuilder.create();
                this.config = builder;
                Class<?> cls = null;
                try {
                    // A missing option makes retrieveOption throw IllegalArgumentException; the
                    // empty catch turns that into null, meaning "not set".
                    cls = (Class<?>) builder.retrieveOption(TargetConfig.TARGET_CLASS);
                } catch (IllegalArgumentException ie) {}

                // A target class that is already present must be ImageCaptureRequest, or
                // construction fails; null passes and is then set below.
                if (cls != null && !cls.equals(ImageCaptureRequest.class)) {
                    throw new IllegalArgumentException("Invalid target class configuration for "
                            + this + ": " + cls);
                }

                builder.insertOption(TargetConfig.TARGET_CLASS, ImageCaptureRequest.class);

                Object name = null;
                try {
                    name = builder.retrieveOption(TargetConfig.TARGET_NAME);
                } catch (IllegalArgumentException ie) {}

                // An existing name is kept; otherwise one is made unique per instance, such as the
                // canonical class name followed by "-" and a random UUID.
                if (name == null) {
                    String instanceName = ImageCaptureRequest.class.getCanonicalName() + "-" + UUID.randomUUID();
                    builder.insertOption(TargetConfig.TARGET_NAME, instanceName);
                }
                break;
            default:
                this.config = ConfigBuilder.create();
        }
    }

    @Override
    public MutableConfig getMutableConfig() {
        return this.config;
    }

    public static CameraConfigFactory create(Config source) {
        CameraConfigFactory cameraConfigFactory = new CameraConfigFactory(0);
        // The kind-0 task copies each option of the source, with its priority, into the new
        // builder.
        source.forEachOption(new ImageProxyCallbackTask(cameraConfigFactory, 0, source));
        return cameraConfigFactory;
    }

    public ForwardingConfig createWrapper() {
        return new ForwardingConfig(OptionsBundle.from(this.config));
    }
}
