/*
 * Applies the module's annotation data to its types by passing the shared $_init.$annotation_data
 * to AnnotationUtils.processAnnotations once for each type. The public $process_annotations
 * delegates to $process_annotations0. That method reads static fields of $_init and
 * $_typeref_type_constants, so those fields must already hold their types.
 */
package ballerina.udp._1.annotations;

import ballerina.udp._1.$_init;
import ballerina.udp._1.constants.$_typeref_type_constants;

import io.ballerina.runtime.internal.AnnotationUtils;

public class $_annotations {
    static void $process_annotations0() {
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$ConnectClientConfiguration);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$_ballerina_0047udp_00581_0058Datagram___readonly_);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$Datagram);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$ClientConfiguration);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$ListenerConfiguration);
        // Service and Error are passed as their reference types from $_typeref_type_constants, not
        // as $_init type fields like the others, so those references must be created beforehand.
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_typeref_type_constants.$typeRefType$Service);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_typeref_type_constants.$typeRefType$Error);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$Caller);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$ConnectClient);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$Client);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$Listener);
    }

    public static void $process_annotations() {
        $_annotations.$process_annotations0();
    }
}
