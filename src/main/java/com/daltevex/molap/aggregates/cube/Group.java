package com.daltevex.molap.aggregates.cube;

import java.util.List;

/** Key of a rows map. */
public record Group(List<?> values) {
}
