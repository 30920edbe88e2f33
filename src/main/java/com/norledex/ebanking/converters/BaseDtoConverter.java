/*
 * Base for two-way converters between a model type T and a DTO type D. Subclasses convert single
 * objects and create typed arrays, and the base converts whole arrays in either direction, element
 * by element, into a new array of the same length.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoBase;

public abstract class BaseDtoConverter<T, D extends DtoBase> {

    public T[] convert(D[] dtos) {
        // A null input array yields an empty array instead of null; null elements inside an array
        // are passed to the subclass unchanged.
        if (dtos == null) {
            return createModelArray(0);
        }
        int numValues = dtos.length;
        T[] modelBases = createModelArray(numValues);

        for (int i = 0; i < numValues; i++) {
            modelBases[i] = convert(dtos[i]);
        }
        return modelBases;
    }

    public D[] convert(T[] models) {
        if (models == null) {
            return createDtoArray(0);
        }
        int numValues = models.length;
        D[] dtoBases = createDtoArray(numValues);

        for (int i = 0; i < numValues; i++) {
            dtoBases[i] = convert(models[i]);
        }
        return dtoBases;
    }

    public abstract T convert(D Dto);

    public abstract D convert(T apiBean);

    public abstract D[] createDtoArray(int size);

    public abstract T[] createModelArray(int size);

}
