/*
 * Checks CameraConfigFactory and the ForwardingConfig wrappers it creates. Mode 1 pins the capture
 * target class and a per-factory name, create copies options with their priorities, and a wrapper
 * is a snapshot of the mutable config taken when createWrapper runs. The wrapper then answers
 * lookups, priority queries and defaults from that snapshot alone.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import core.ImageCaptureRequest;
import impl.ConfigBuilder;
import impl.Option;
import impl.OptionPriority;
import internal.TargetConfig;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraConfigFactoryTest {
    /**
     * A test-only option key, so priority handling is checked on an option the factory never sets
     * itself.
     */
    private static final Option QUALITY = Option.create("test.quality", Integer.class);

    @Test
    public void captureConfigPinsTargetClassAndUniqueName() {
        ForwardingConfig first = new CameraConfigFactory(1).createWrapper();
        String name = (String) first.retrieveOption(TargetConfig.TARGET_NAME);

        assertSame(ImageCaptureRequest.class, first.retrieveOption(TargetConfig.TARGET_CLASS));
        // The name is the canonical class name plus a suffix that differs between two factories,
        // keeping names unique.
        assertTrue(name.startsWith(ImageCaptureRequest.class.getCanonicalName() + "-"));
        assertNotEquals(name, new CameraConfigFactory(1).createWrapper().retrieveOption(TargetConfig.TARGET_NAME));
        // Mode 0 starts with no options.
        assertTrue(new CameraConfigFactory(0).createWrapper().listOptions().isEmpty());
    }

    @Test
    public void createCopiesEveryOptionWithItsPriority() {
        ConfigBuilder source = ConfigBuilder.create();
        // REQUIRED must survive the copy; the next insert uses the default priority.
        source.insertOption(QUALITY, OptionPriority.REQUIRED, 80);
        source.insertOption(TargetConfig.TARGET_NAME, "cam");

        ForwardingConfig copy = CameraConfigFactory.create(source).createWrapper();

        assertEquals(80, copy.retrieveOption(QUALITY));
        assertEquals(OptionPriority.REQUIRED, copy.getOptionPriority(QUALITY));
        assertEquals("cam", copy.retrieveOption(TargetConfig.TARGET_NAME));
        // Exactly the two inserted options, so create adds none of its own.
        assertEquals(2, copy.listOptions().size());
    }

    @Test
    public void wrapperAnswersFromSnapshotAndReportsMissingOptions() {
        CameraConfigFactory factory = new CameraConfigFactory(0);
        factory.getMutableConfig().insertOption(QUALITY, OptionPriority.ALWAYS_OVERRIDE, 90);
        // The same option is stored twice at different priorities, and the wrapper keeps both.
        factory.getMutableConfig().insertOption(QUALITY, 70);
        ForwardingConfig view = factory.createWrapper();
        // Inserted after createWrapper, so the view must not see it although the factory's config
        // does.
        factory.getMutableConfig().insertOption(TargetConfig.TARGET_NAME, "later");

        // Plain retrieval gives the highest priority value, 90 from ALWAYS_OVERRIDE, while asking
        // for OPTIONAL gives the 70 stored at the default priority.
        assertEquals(90, view.retrieveOption(QUALITY));
        assertEquals(70, view.retrieveOptionWithPriority(QUALITY, OptionPriority.OPTIONAL));
        assertEquals(2, view.getPriorities(QUALITY).size());
        assertFalse(view.containsOption(TargetConfig.TARGET_NAME));
        assertEquals("none", view.retrieveOptionOrDefault(TargetConfig.TARGET_NAME, "none"));
        // A missing option throws on plain retrieval but falls back on retrieveOptionOrDefault.
        assertThrows(IllegalArgumentException.class, () -> view.retrieveOption(TargetConfig.TARGET_NAME));
        assertEquals(Collections.singleton(QUALITY), view.listOptions());
        assertTrue(factory.config.containsOption(TargetConfig.TARGET_NAME));
    }
}
