// Stands in for the host: a slice of a GPU buffer; the stand-in renders nothing.
package com.mojang.blaze3d.buffers;

public class GpuBufferSlice {
}
